// Stand-in for Tencent COS (com.tencent.cos.xml.model.CosXmlResult): the outcome of an object request, as the app's
// CosUploader returns it.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
