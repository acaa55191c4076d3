// Moved out of com/google/firebase/datastorage/ObserverFunction.kt (lines kept verbatim): library lambdas merged
// by the shrinker into ObserverFunction - Firebase's JavaDataStorage read (kind 0) and kotlinx.serialization's
// generated serial descriptor element description (kind 3). No app code constructs ObserverFunction with kind 0
// or 3 (the app uses kinds 2, 4, 5 and 6); Firebase is not served here and kotlinx-serialization is
// not on the classpath. Not built.
import serialization.GeneratedSerialDescriptor

            0 -> return JavaDataStorage.a(target as JavaDataStorage, p1 as Context)

            3 -> {
                val i = p1 as Int
                // Describes element i as "name: serialName".
                return "${(target as GeneratedSerialDescriptor).elementNames[i]}: ${target.elementDescriptor(i).serialName()}"
            }

