package com.normezo.contract;

/**
 * What the request-materials screen asks of its presenter: load the materials, pass or reject them
 * with an opinion, submit them, and withdraw a submitted request.
 */
public interface ResultCallback {
    void loadMaterial();

    void submitAudit(int status, String opinion);

    void submit();

    void withdraw();
}
