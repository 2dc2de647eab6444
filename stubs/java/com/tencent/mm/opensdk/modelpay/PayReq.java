/*
 * Stand-in for the WeChat open SDK's PayReq (WeChat Pay, a service not reachable here): the signed order the
 * server prepared, as the SDK carries it to the WeChat app.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
