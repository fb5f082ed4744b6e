// Stand-in for the Huawei AGConnect SDK (not the real SDK): keeps the access-network switch; no
// network is used.
package com.huawei.agconnect.common.network;

public final class AccessNetworkManager {

    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    private boolean accessNetwork;

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean accessNetwork) {
        this.accessNetwork = accessNetwork;
    }
}
