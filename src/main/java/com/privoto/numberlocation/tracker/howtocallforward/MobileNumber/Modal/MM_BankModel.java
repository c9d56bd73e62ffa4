/*
 * Immutable bank row that holds only a display name, set once by the constructor and read back
 * through getBank_name.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Modal;

public class MM_BankModel {
    private final String bank_name;

    public MM_BankModel(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_name() {
        return bank_name;
    }
}
