package com.galdelio.framework;

import cn.jpush.android.service.JCommonService;

/**
 * 请一定创建一个继承自JCommonService的Service，文件名可自定义。
 */
public class PushService extends JCommonService {
}
