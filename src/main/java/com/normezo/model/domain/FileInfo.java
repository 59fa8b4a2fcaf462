/*
 * Describes a stored file record: name, path, md5 text, numeric id and owning user id, plus two
 * min-prefixed entries. @JSONField maps each field from a snake_case JSON key.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class FileInfo {

    @JSONField(name = "file_name")
    private String fileName;
    /**
     * id and userId are primitive ints, so when their keys are absent they read 0 rather than
     * null.
     */
    @JSONField(name = "id")
    private int id;
    @JSONField(name = "md5")
    private String md5;
    /**
     * minFileName and minPath are typed Object, so they keep whatever JSON value arrives (text,
     * null or a nested object). The runtime type must be checked before casting.
     */
    @JSONField(name = "min_file_name")
    private Object minFileName;
    @JSONField(name = "min_path")
    private Object minPath;
    @JSONField(name = "path")
    private String path;
    @JSONField(name = "user_id")
    private int userId;

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public Object getMinFileName() {
        return minFileName;
    }

    public Object getMinPath() {
        return minPath;
    }

    public String getPath() {
        return path;
    }

    public int getUserId() {
        return userId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMinFileName(Object minFileName) {
        this.minFileName = minFileName;
    }

    public void setMinPath(Object minPath) {
        this.minPath = minPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
