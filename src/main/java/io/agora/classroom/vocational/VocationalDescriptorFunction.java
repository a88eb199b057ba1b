/*
 * Zero-argument Kotlin function with an untyped target and argument whose meaning depends on id.
 * Depending on id, it calls a CDN utility or a window component with a string, runs a regex call,
 * or builds kotlinx.serialization descriptors for sealed classes and enums. By default it builds a
 * map from alternative JSON names to element indices. Each branch casts target and argument to the
 * types it needs, so id, target and argument must be chosen together.
 */
package io.agora.classroom.vocational;

import io.agora.agoraeducore.core.context.EduContextPool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class VocationalDescriptorFunction implements Function0 {
    public final int id;
    /**
     * Both fields are Object so one class can serve all six branches; nothing checks their types
     * before the casts in invoke.
     */
    public final Object target;
    public final Object argument;

    public VocationalDescriptorFunction(Object target, Object argument, int id) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CDNUtils.a((EduContextPool) this.target, (String) this.argument);
            case 1:
                return FCRVocationalLargeWindowContainerComponent.g((FCRVocationalLargeWindowContainerComponent) this.target, (String) this.argument);
            case 2:
                return ((Regex) this.target).a((CharSequence) this.argument);
            case 3:
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) this.target;
                String str = (String) this.argument;
                // The empty array means the sealed descriptor is built with no type parameters.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // The builder action is constructed from the serializer with a fixed 0 and passed
                // with the name and the sealed polymorphic kind.
                kotlinx.serialization.a_2 builderAction = new kotlinx.serialization.a_2(sealedClassSerializer, 0);
                return SerialDescriptorsKt.e(str, PolymorphicKind.SEALED.a, serialDescriptorArr, builderAction);
            case 4:
                EnumSerializer enumSerializer = (EnumSerializer) this.target;
                String serialName = (String) this.argument;
                Enum[] values;
                // The descriptor is sized from the serializer's array of constants: an enum with
                // three constants gives 3, while an empty array gives 0 and skips the loop.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor(serialName, (values = enumSerializer.a).length);
                // Names are passed in array order with false, so element index i lines up with the
                // constant at position i.
                for (Enum value : values) {
                    enumDescriptor.j(value.name(), false);
                }
                return enumDescriptor;
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                Json json = (Json) this.argument;
                // LinkedHashMap keeps names in the order they are first seen, element by element.
                Map linkedHashMap = new LinkedHashMap();
                JsonConfiguration configuration = json.a;
                JsonNamesMapKt.e(serialDescriptor, json);
                // The loop walks each element index from 0 up to, but not including, the count
                // that e() returns.
                int count = serialDescriptor.e();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = serialDescriptor.g(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes; an
                    // element with none, or with two or more, is skipped.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        for (String name : jsonNames.names()) {
                            // If two elements share a name, put keeps the later index. For
                            // example, element 0 naming "a" and "b" plus element 2 naming "c"
                            // gives {a=0, b=0, c=2}.
                            linkedHashMap.put(name, Integer.valueOf(i));
                        }
                    }
                }
                // When no element contributed, MapsKt.b() is returned in place of the empty map
                // built here.
                return linkedHashMap.isEmpty() ? MapsKt.b() : linkedHashMap;
        }
    }

    /**
     * This shortcut constructor always selects the sealed-descriptor branch; it takes the argument
     * first and the serializer second.
     */
    public VocationalDescriptorFunction(String argument, SealedClassSerializer sealedClassSerializer) {
        this.id = 3;
        this.argument = argument;
        this.target = sealedClassSerializer;
    }
}
