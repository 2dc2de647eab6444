/*
 * Stand-in for the WeChat open SDK's request base class (WeChat Pay, a service not reachable here).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
