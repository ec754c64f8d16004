/*
 * Models a file list reply as a code plus a nested DataBean, whose files list holds FilesBean
 * entries with a name, size and type. No field carries a SerializedName annotation, so Gson
 * matches the JSON keys code, data, files, name, size and type directly to the field names. The
 * public fields can also be used without the accessors.
 */
package com.yc.nadalsdk.bean.wifi.result;

import java.util.List;

/**
 * 文件清单
 */
public class GlassesFileListBean {
  public int code;
  public DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public void setCode(int code) {
    this.code = code;
  }
  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {

    /**
     * A List of FilesBean, so Gson fills it with FilesBean objects.
     */
    public List<FilesBean> files;

    public List<FilesBean> getFiles() {
      return files;
    }

    public void setFiles(List<FilesBean> files) {
      this.files = files;
    }

    public static class FilesBean {
      /**
       * name : audio/audio_0.wav
       * size : 232712
       * type : audio
       */

      public String name; //文件名
      /**
       * Held as an int, so Gson reports an error for a size above Integer.MAX_VALUE rather than
       * wrapping it.
       */
      public int size; //文件大小
      public String type; //文件类型

      public String getName() {
        return name;
      }

      public int getSize() {
        return size;
      }

      public String getType() {
        return type;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSize(int size) {
        this.size = size;
      }

      public void setType(String type) {
        this.type = type;
      }
    }
  }
}
