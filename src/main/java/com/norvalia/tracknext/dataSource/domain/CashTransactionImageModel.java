/*
 * Records a cash transaction image's file name, path and upload flag, all set once in the
 * constructor, and is Serializable so it can travel through Java serialization.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;

public class CashTransactionImageModel implements Serializable
{

    private String fileName;
    private String filePath;
    private boolean isUploaded;


    /**
     * Arguments are stored as given; null names or paths are not checked.
     */
    public CashTransactionImageModel(String fileName, String filePath,boolean isUploaded) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isUploaded=isUploaded;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }


}
