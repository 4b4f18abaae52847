/*
 * BaseResponse subclass whose payload is an ArrayList of MenuListEntry items.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.MenuListEntry;

import java.util.ArrayList;

public class MenuListTmpResp extends BaseResponse<ArrayList<MenuListEntry>> {
}
