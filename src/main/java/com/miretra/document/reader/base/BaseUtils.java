/*
 * Three static helpers: one calls FlowKt.noImpl and returns a fresh KotlinNothingValueException
 * for the caller to throw, one registers a Koin single-instance factory on a module, and one
 * builds a value from a key through a builder.
 */
package com.miretra.document.reader.base;

import com.mbridge.msdk.foundation.same.report.s;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

public final class BaseUtils {
    public static KotlinNothingValueException throwNoImpl() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    public static SingleInstanceFactory registerSingle(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        // Indexing under the definition's primary type is what makes the factory resolvable from
        // the module; the factory is returned so callers can keep registering on it.
        module.indexPrimaryType(singleInstanceFactory);
        return singleInstanceFactory;
    }

    public static s createReport(String key) {
        s.a_2 builder = new s.a_2(key);
        return builder.a();
    }
}
