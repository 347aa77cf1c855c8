/*
 * Data-generation entrypoint with an empty initializer, so this class adds no providers and
 * nothing is generated from it.
 */
package com.jallelin.cf.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entrypoint -- currently generates nothing.
 */
public class CombineableFireworksDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {}
}
