/*
 * Copies string extras from the launching Intent into a ChatActivity's package-visible fields, one
 * extra per field under the same key. ChatActivity triggers this through
 * ARouter.getInstance().inject(this) in onCreate, before it reads any of those fields.
 */
package com.tencent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a ChatActivity.
    ChatActivity substitute = (ChatActivity)target;
    // getStringExtra returns null for a missing key, so an absent extra leaves its field null
    // instead of failing.
    substitute.user = substitute.getIntent().getStringExtra("user");
    substitute.cover = substitute.getIntent().getStringExtra("cover");
    substitute.informationId = substitute.getIntent().getStringExtra("informationId");
    substitute.message = substitute.getIntent().getStringExtra("message");
    substitute.goodsName = substitute.getIntent().getStringExtra("goodsName");
    substitute.orderCode = substitute.getIntent().getStringExtra("orderCode");
    substitute.orderStatus = substitute.getIntent().getStringExtra("orderStatus");
    substitute.logsitscCode = substitute.getIntent().getStringExtra("logsitscCode");
    substitute.receivePerson = substitute.getIntent().getStringExtra("receivePerson");
    substitute.receiveAddress = substitute.getIntent().getStringExtra("receiveAddress");
    substitute.receivePhoneNum = substitute.getIntent().getStringExtra("receivePhoneNum");
  }
}
