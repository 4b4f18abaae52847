package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * The payload of a collect answer (CollectTmpResp); no caller reads its fields.
 */
public class CollectEntry implements Serializable {
}
