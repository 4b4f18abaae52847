/*
 * Serializable BaseResponse subclass with its type argument fixed to UserInfoDB; it adds no
 * members.
 */
package com.galdelio.library_network.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.db.DB.UserInfoDB;

import java.io.Serializable;

public class UserInfoTmpResp extends BaseResponse<UserInfoDB> implements Serializable {

}
