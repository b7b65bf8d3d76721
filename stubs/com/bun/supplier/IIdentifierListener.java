package com.bun.supplier;

/**
 * Stand-in for the device-id (OAID) SDK's result listener, which no registry here serves: the
 * SDK reports once whether the device gives an advertising id, with the supplier that holds it.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
