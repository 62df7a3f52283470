/*
 * Stand-in for ARouter's @Route (outside code): the library's own annotation keeps the path in the
 * class file only, and its route index is built from the app's dex files, which a JVM host lacks.
 * This one is kept at run time, so the stand-in ARouter finds the routes in the app's own classes.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
