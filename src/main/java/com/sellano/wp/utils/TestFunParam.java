/*
 * Package-private JSON holder for Test.TestFun, whose fields stay null unless they are set.
 */
package com.sellano.wp.utils;

class TestFunParam {
    public String title;
    public String context;
}
