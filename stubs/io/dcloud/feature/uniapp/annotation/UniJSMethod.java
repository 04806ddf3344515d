// Stand-in for the uni-app SDK: marks methods that the page's JS may call.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
    boolean uiThread() default true;
}
