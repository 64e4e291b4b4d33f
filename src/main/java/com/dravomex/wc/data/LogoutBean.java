/*
 * Reply that carries only code and message. ApiStores uses it for several calls.
 */
package com.dravomex.wc.data;

public class LogoutBean extends BaseBean {
}
