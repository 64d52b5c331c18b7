/*
 * Package-private box that gives the login task a reference to the single SdkAdapter.
 */
package com.belsanex.cn.ganga.lifecycle;

final class AdapterHolder {
    final SdkAdapter adapter;

    AdapterHolder(SdkAdapter adapter) {
        this.adapter = adapter;
    }
}
