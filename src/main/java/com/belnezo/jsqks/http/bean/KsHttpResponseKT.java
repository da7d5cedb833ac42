package com.belnezo.jsqks.http.bean;

/**
 * The envelope of every server answer: result "0" is success, any other numeric code an error
 * described by msg. data is of the type the Api declares.
 */
public class KsHttpResponseKT<T> {
    private String result;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "0".equals(result);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
