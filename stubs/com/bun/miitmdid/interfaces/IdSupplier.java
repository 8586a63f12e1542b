// Stand-in for the MSA OAID SDK's id holder handed to the listener.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
