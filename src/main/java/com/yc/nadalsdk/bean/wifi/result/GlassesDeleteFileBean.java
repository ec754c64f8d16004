/*
 * Holds a code and a message. With no SerializedName annotations, Gson uses the field names as
 * JSON keys.
 */
package com.yc.nadalsdk.bean.wifi.result;

public class GlassesDeleteFileBean {
  public int code;
  public String message;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}//end class
