package com.bun.supplier;

/**
 * Stand-in for the device-id (OAID) SDK's id holder, which no registry here serves.
 */
public interface IdSupplier {
    String getOAID();
}
