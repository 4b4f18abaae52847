/*
 * Empty class with no fields, methods or base type beyond Object.
 */
package com.galdelio.module_home.http.resp;

public class OrderStatusResp {
}
