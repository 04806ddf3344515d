/*
 * Takes all WeChat callback handling from the inherited uni-app WeChat OAuth base activity.
 */
package com.tms.bax.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
