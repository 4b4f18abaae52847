/*
 * Carries three balance figures, disburse, income and total, as Strings. The class never computes
 * total from the other two, so all three hold whatever values were set.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class NowBalanceStatisticsEntry extends BaseRequestBody {

  private String disburse;
  private String income;
  private String total;

  public String getDisburse() {
    return disburse;
  }

  public String getIncome() {
    return income;
  }

  public String getTotal() {
    return total;
  }

  public void setDisburse(String disburse) {
    this.disburse = disburse;
  }

  public void setIncome(String income) {
    this.income = income;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
