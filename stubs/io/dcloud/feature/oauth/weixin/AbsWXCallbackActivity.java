// Stand-in for the uni-app SDK's WeChat sign-in callback; sign-in is not rebuilt.
package io.dcloud.feature.oauth.weixin;

public abstract class AbsWXCallbackActivity extends android.app.Activity {
}
