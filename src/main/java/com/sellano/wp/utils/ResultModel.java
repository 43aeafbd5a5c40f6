/*
 * Result envelope serialized to JSON for JS callers, where code 0 means success.
 */
package com.sellano.wp.utils;

public class ResultModel {
    public int code = 0; // 没有错误
    public String msg = "";
    public Object data = null;

    public ResultModel() {

    }
}
