package com.normezo.contract;

/**
 * What the restaurant application form asks of its presenter: submit, load the form for a request
 * status, pass or reject it with an opinion, save, and withdraw a submitted application.
 */
public interface ActionCallback {
    void submit();

    void loadForm(int requestStatus);

    void submitAudit(int status, String opinion);

    void save();

    void withdraw();
}
