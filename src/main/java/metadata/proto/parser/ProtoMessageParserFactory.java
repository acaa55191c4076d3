/*
 * Parses Kotlin metadata protobuf messages of one type, fixed by an integer code given at
 * construction. The class plugs into Kotlin's internal copy of the protobuf runtime as an
 * AbstractParser, whose parse methods route into parsePartialFrom. That method picks one generated
 * message class by kind and lets its stream constructor read the fields from the input. One
 * instance therefore always yields the same message type. Codes 0 to 22 map to distinct types,
 * while every other value falls to the string-table-types message.
 */
package metadata.proto.parser;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Effect;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Expression;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$StringTableTypes;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/** 按 kind 从输入流解析对应的 Kotlin 元数据消息。 */
public final class ProtoMessageParserFactory extends AbstractParser {
    /**
     * Selects the message class in parsePartialFrom and never changes after construction, so a
     * parser instance is bound to one type; for example 1 yields a class message, 9 a package
     * fragment and 21 a JVM method signature.
     */
    public final int kind;

    public ProtoMessageParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the message directly from the stream, so read failures surface as
     * InvalidProtocolBufferException from the message constructor; the result is typed Object, so
     * callers cast it to the class that matches the kind they passed.
     */
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every case passes the same stream, the same extension registry and null as the third
        // constructor argument, so the branches differ only in the message class.
        switch (kind) {
            case 0:
                return new ProtoBuf$Annotation(input, extensionRegistry, null);
            case 1:
                return new ProtoBuf$Class(input, extensionRegistry, null);
            case 2:
                return new ProtoBuf$Constructor(input, extensionRegistry, null);
            case 3:
                return new ProtoBuf$Contract(input, extensionRegistry, null);
            case 4:
                return new ProtoBuf$Effect(input, extensionRegistry, null);
            case 5:
                return new ProtoBuf$EnumEntry(input, extensionRegistry, null);
            case 6:
                return new ProtoBuf$Expression(input, extensionRegistry, null);
            case 7:
                return new ProtoBuf$Function(input, extensionRegistry, null);
            case 8:
                return new ProtoBuf$Package(input, extensionRegistry, null);
            case 9:
                return new ProtoBuf$PackageFragment(input, extensionRegistry, null);
            case 10:
                return new ProtoBuf$Property(input, extensionRegistry, null);
            case 11:
                return new ProtoBuf$QualifiedNameTable(input, extensionRegistry, null);
            case 12:
                return new ProtoBuf$StringTable(input, extensionRegistry, null);
            case 13:
                return new ProtoBuf$Type(input, extensionRegistry, null);
            case 14:
                return new ProtoBuf$TypeAlias(input, extensionRegistry, null);
            case 15:
                return new ProtoBuf$TypeParameter(input, extensionRegistry, null);
            case 16:
                return new ProtoBuf$TypeTable(input, extensionRegistry, null);
            case 17:
                return new ProtoBuf$ValueParameter(input, extensionRegistry, null);
            case 18:
                return new ProtoBuf$VersionRequirement(input, extensionRegistry, null);
            case 19:
                return new ProtoBuf$VersionRequirementTable(input, extensionRegistry, null);
            case 20:
                return new JvmProtoBuf$JvmFieldSignature(input, extensionRegistry, null);
            case 21:
                return new JvmProtoBuf$JvmMethodSignature(input, extensionRegistry, null);
            case 22:
                return new JvmProtoBuf$JvmPropertySignature(input, extensionRegistry, null);
            // Code 23 lands here, but so do negative codes and anything above 23, so an
            // out-of-range code parses as string-table types instead of throwing.
            default:
                return new JvmProtoBuf$StringTableTypes(input, extensionRegistry, null);
        }
    }
}
