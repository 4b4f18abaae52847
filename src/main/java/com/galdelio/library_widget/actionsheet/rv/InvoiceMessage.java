/*
 * Holds one invoice's details as strings plus a list of further InvoiceMessage entries, and
 * carries them between Android components as a Parcelable. writeToParcel writes the nested list
 * first, then ten strings in a fixed order. The Parcel constructor and readFromParcel read them
 * back in that same order, so all three must change together. The nested list is written with the
 * same CREATOR, so entries may carry their own lists to any depth.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMessage implements  Parcelable{

    /**
     * Starts empty so addInvoice works on a new instance; setInvoiceInfo replaces it with the
     * given list, and getInvoiceInfo returns this same list object.
     */
    private List<InvoiceMessage> InvoiceInfo=new ArrayList<>();
    private String id;
    private String type;
    private String content;
    private String lookUpType;
    private String lookUpName;
    private String taxNumber;
    private String loginAddress;
    private String loginPhone;
    private String bank;
    private String bankAccount;

    /**
     * Parcel uses this to rebuild instances and arrays, and createTypedArrayList uses it to
     * rebuild each nested entry.
     */
    public static final Creator<InvoiceMessage> CREATOR = new Creator<InvoiceMessage>() {
        @Override
        public InvoiceMessage createFromParcel(Parcel in) {
            return new InvoiceMessage(in);
        }

        @Override
        public InvoiceMessage[] newArray(int size) {
            return new InvoiceMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and read back as null, while an empty list
        // comes back as an empty ArrayList.
        dest.writeTypedList(InvoiceInfo);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(lookUpType);
        dest.writeString(lookUpName);
        dest.writeString(taxNumber);
        dest.writeString(loginAddress);
        dest.writeString(loginPhone);
        dest.writeString(bank);
        dest.writeString(bankAccount);
    }
    /**
     * Overwrites every field of this instance, nested list included, from the parcel's current
     * read position; the parcel must hold data laid out by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        InvoiceInfo=dest.createTypedArrayList(CREATOR);
        id=dest.readString();
        type=dest.readString();
        content=dest.readString();
        lookUpType=dest.readString();
        lookUpName=dest.readString();
        taxNumber=dest.readString();
        loginAddress=dest.readString();
        loginPhone=dest.readString();
        bank=dest.readString();
        bankAccount=dest.readString();
    }
    public InvoiceMessage() {
    }

    /**
     * The read order must mirror writeToParcel exactly; swapping two lines would shift every later
     * string into the wrong field without any error.
     */
    protected InvoiceMessage(Parcel in) {
        InvoiceInfo = in.createTypedArrayList(CREATOR);
        id = in.readString();
        type = in.readString();
        content = in.readString();
        lookUpType = in.readString();
        lookUpName = in.readString();
        taxNumber = in.readString();
        loginAddress = in.readString();
        loginPhone = in.readString();
        bank = in.readString();
        bankAccount = in.readString();
    }
    /**
     * Throws NullPointerException if setInvoiceInfo was given null or a parcel held a null list.
     */
    public void addInvoice(InvoiceMessage info) {
        InvoiceInfo.add(info);
    }
    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<InvoiceMessage> getInvoiceInfo() {
        return InvoiceInfo;
    }

    public String getLoginAddress() {
        return loginAddress;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getLookUpName() {
        return lookUpName;
    }

    public String getLookUpType() {
        return lookUpType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getType() {
        return type;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceInfo(List<InvoiceMessage> invoiceInfo) {
        InvoiceInfo = invoiceInfo;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setLookUpName(String lookUpName) {
        this.lookUpName = lookUpName;
    }

    public void setLookUpType(String lookUpType) {
        this.lookUpType = lookUpType;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
