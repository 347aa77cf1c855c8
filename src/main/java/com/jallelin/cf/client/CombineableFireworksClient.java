/*
 * Client-side entrypoint with an empty initializer, so no client-only setup runs here.
 */
package com.jallelin.cf.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint. Currently empty.
 */
public class CombineableFireworksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
