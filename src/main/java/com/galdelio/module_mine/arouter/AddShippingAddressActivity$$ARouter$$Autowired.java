/*
 * Fills the activity's injected fields from its launching Intent: "id" is read as an int, falling
 * back to the field's current value (-1 as initialised), and "addressInfo" is cast to AddressItem,
 * which stays null when that extra is absent.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.AddressItem;

public class AddShippingAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddShippingAddressActivity substitute = (AddShippingAddressActivity)target;
    substitute.addressId = substitute.getIntent().getIntExtra("id", substitute.addressId);
    substitute.addressInfo = (AddressItem) substitute.getIntent().getSerializableExtra("addressInfo");
    
  }
}
