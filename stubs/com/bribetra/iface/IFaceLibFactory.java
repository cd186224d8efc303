/*
 * Stand-in for the vendor's loader of the native IFace face engine, which a phone loads through JNA
 * and starts with a licence key; there is no build of that engine for this host. get() answers with
 * a plain Java stand-in for the engine. Its licence check stays in force: IFACE_Init without a
 * licence and IFACE_InitWithLicence with no key, or with a key it cannot verify for this device,
 * are refused with the engine's licence error (IFaceExceptionCode.LICENSE_GENERIC), so the app's
 * eKYC code runs up to that check and shows its own answer to the refusal. Parameters may be set
 * before start-up, as on the real engine; every other call reports the engine as not started
 * (ALGORITHM_UNINITIALIZED).
 */
package com.bribetra.iface;

import com.bribetra.iface.enums.IFaceExceptionCode;
import com.sun.jna.ptr.IntByReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

final class IFaceLibFactory {

    private static IFaceLib instance;

    private IFaceLibFactory() {
    }

    static synchronized IFaceLib get() {
        if (instance == null) {
            instance = (IFaceLib) Proxy.newProxyInstance(IFaceLib.class.getClassLoader(),
                    new Class<?>[]{IFaceLib.class}, new StandInEngine());
        }
        return instance;
    }

    private static final class StandInEngine implements InvocationHandler {

        private final Map<String, String> params = new HashMap<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "toString":
                    return "IFace engine stand-in";
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "IFACE_GetProductString":
                    return "IFace engine stand-in (no native engine on this host)";
                case "IFACE_GetErrorMessage":
                    return message((Integer) args[0]);
                case "IFACE_GetVersionInfo":
                    ((IntByReference) args[0]).setValue(0);
                    ((IntByReference) args[1]).setValue(0);
                    ((IntByReference) args[2]).setValue(0);
                    return IFaceExceptionCode.OK.getNativeValue();
                case "IFACE_SetParam":
                    params.put(String.valueOf(args[1]), String.valueOf(args[2]));
                    return IFaceExceptionCode.OK.getNativeValue();
                case "IFACE_Init":
                case "IFACE_InitWithLicence":
                    return IFaceExceptionCode.LICENSE_GENERIC.getNativeValue();
                default:
                    if (method.getReturnType() == int.class) {
                        return IFaceExceptionCode.ALGORITHM_UNINITIALIZED.getNativeValue();
                    }
                    return null;
            }
        }

        private static String message(int code) {
            if (code == IFaceExceptionCode.LICENSE_GENERIC.getNativeValue()) {
                return "Licence check failed: no licence key valid for this device";
            }
            if (code == IFaceExceptionCode.ALGORITHM_UNINITIALIZED.getNativeValue()) {
                return "The face engine is not initialised";
            }
            return "IFace error " + code;
        }
    }
}
