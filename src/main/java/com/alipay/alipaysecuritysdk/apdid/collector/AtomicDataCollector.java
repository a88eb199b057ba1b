/*
 * Maps small integer indexes to collectors that each return one piece of app, device, network or
 * system data as a string. collectAtomicData looks the index up in a static map that is filled
 * once at class load. It then delegates to the matching AtomicDataType constant, which implements
 * DataCollector with its own getData body. A null context, an unknown index or any throwable
 * during collection all give an empty string, so this entry point never passes an exception to its
 * caller. Each constant also carries its index and a short code string, which only toString and
 * the getters expose.
 */
package com.alipay.alipaysecuritysdk.apdid.collector;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.alipay.alipaysecuritysdk.modules.x.b0;
import com.alipay.alipaysecuritysdk.modules.x.c;
import com.alipay.alipaysecuritysdk.modules.x.h_2;
import com.alipay.alipaysecuritysdk.modules.x.z;

import java.util.HashMap;
import java.util.Map;

public class AtomicDataCollector {

    /**
     * The collector's string is returned unchanged. For example, index 5 gives Build.MODEL, while
     * index 22 or -1 has no map entry and gives an empty string. The null check on the context
     * happens here, before any constant runs, so constants without their own check still get a
     * non-null context on this path.
     */
    public static String collectAtomicData(Context context, int index) {
        if (context == null) return "";
        try {
            AtomicDataCollector.DataCollector collector = COLLECTOR_MAPS.get(index);
            if (collector == null) {
                return "";
            }

            return collector.getData(context);
        } catch (Throwable t) {
            z.a.e("SEC_SDK-tool", "collectAtomicData error");
            return "";
        }
    }


    /**
     * The keys are hard-coded and match each constant's index field one to one, 0 through 21. The
     * map is not built from getIndex, so renumbering a constant means editing both places. This
     * field initializer runs before the static block below because it appears first in the file.
     */
    private static final Map<Integer, DataCollector> COLLECTOR_MAPS = new HashMap<>();

    static {

        //APPINFO
        COLLECTOR_MAPS.put(0, AtomicDataType.PKG);
        COLLECTOR_MAPS.put(1, AtomicDataType.APP_VERSION);
        //DEVICE
        COLLECTOR_MAPS.put(2, AtomicDataType.OS_VERSION);
        COLLECTOR_MAPS.put(3, AtomicDataType.BOARD);
        COLLECTOR_MAPS.put(4, AtomicDataType.VERSION_INCREMENTAL);
        COLLECTOR_MAPS.put(5, AtomicDataType.MODEL);
        COLLECTOR_MAPS.put(6, AtomicDataType.SDK);
        COLLECTOR_MAPS.put(7, AtomicDataType.TAGS);
        //NET
        COLLECTOR_MAPS.put(8, AtomicDataType.WIFIBSSID);
        //SYS
        COLLECTOR_MAPS.put(9, AtomicDataType.SYSTEM_BOOT_TIME_LENGTH);
        COLLECTOR_MAPS.put(10, AtomicDataType.BATTER_STATUS);
        COLLECTOR_MAPS.put(11, AtomicDataType.BATTER_LEVEL);
        COLLECTOR_MAPS.put(12, AtomicDataType.USERID);
        COLLECTOR_MAPS.put(13, AtomicDataType.ICCID);
        COLLECTOR_MAPS.put(14, AtomicDataType.RAMSIZE);
        COLLECTOR_MAPS.put(15, AtomicDataType.ROMSIZE);
        COLLECTOR_MAPS.put(16, AtomicDataType.SDCARDSIEZE);
        COLLECTOR_MAPS.put(17, AtomicDataType.AIRPLANEMODE);
        COLLECTOR_MAPS.put(18, AtomicDataType.ZENMODE);

        //NOT IMPLEMENTED
        COLLECTOR_MAPS.put(19, AtomicDataType.DTXAPP);
        COLLECTOR_MAPS.put(20, AtomicDataType.DTXINSTALLEDAPP);
        COLLECTOR_MAPS.put(21, AtomicDataType.DTXUSEDAPP);
    }


    /**
     * A single-method contract for producing one value from a Context; the enum constants
     * registered in the map implement it.
     */
    public interface DataCollector {

        /**
         * 获取指定原件数据
         *
         * @return 返回指定原件的数据
         */
        String getData(Context context);

    }

    /**
     * Each constant overrides getData in its own class body. Adding a value means adding a
     * constant with an index, a code string and a getData body, then registering it in the map.
     */
    public enum AtomicDataType implements DataCollector {

        PKG(0, "AA1") {
            @Override
            public String getData(Context context) {
                // Constants that dereference the context guard against null themselves, since they
                // can be called directly and not only through collectAtomicData.
                if (context == null) {
                    z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                    return "";
                }

                return context.getPackageName();
            }
        },

        APP_VERSION(1, "AA2") {
            @Override
            public String getData(Context context) {
                if (context == null) {
                    z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                    return "";
                }

                return h_2.a(context);
            }
        },

        OS_VERSION(2, "AE12") {
            @Override
            public String getData(Context context) {
                // Build fields are read without the context, so these constants ignore the
                // argument entirely.
                return Build.VERSION.RELEASE;
            }
        },

        BOARD(3, "AE5") {
            @Override
            public String getData(Context context) {
                return Build.BOARD;
            }
        },

        VERSION_INCREMENTAL(4, "AE8") {
            @Override
            public String getData(Context context) {
                return Build.VERSION.INCREMENTAL;
            }
        },

        MODEL(5, "AE10") {
            @Override
            public String getData(Context context) {
                return Build.MODEL;
            }
        },

        SDK(6, "AE13") {
            @Override
            public String getData(Context context) {
                return Build.VERSION.SDK;
            }
        },

        TAGS(7, "AE14") {
            @Override
            public String getData(Context context) {
                return Build.TAGS;
            }
        },

        WIFIBSSID(8, "AL3") {
            @Override
            public String getData(Context context) {
                if (context == null) {
                    z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                    return "";
                }

                return h_2.b("");
            }
        },

        SYSTEM_BOOT_TIME_LENGTH(9, "AD33") {
            @Override
            public String getData(Context context) {
                // The numeric result of c.l() is turned into text with String.valueOf, the same
                // pattern the size constants below use.
                return String.valueOf(c.l());
            }
        },

        BATTER_STATUS(10, "AD35") {
            @Override
            public String getData(Context context) {
                if (context == null) {
                    z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                    return "";
                }

                // The call is wrapped so that a failure calls z.a.e with the tag and message and
                // returns an empty string, instead of propagating to collectAtomicData.
                try {
                    return c.b(context);
                } catch (Throwable t) {
                    z.a.e("SEC_SDK-tool", "Get battery status failed.");
                }

                return "";
            }
        },

        BATTER_LEVEL(11, "AD35") {
            @Override
            public String getData(Context context) {
                // Here the null check sits inside the try, unlike in BATTER_STATUS, but the
                // outcome is the same: an empty string on a null context or on any throwable.
                try {
                    if (context == null) {
                        z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                        return "";
                    }

                    return c.b(context);
                } catch (Throwable t) {
                    z.a.e("SEC_SDK-tool", "Get battery level failed.");
                }

                return "";
            }
        },

        USERID(12, "AC5") {
            @Override
            public String getData(Context context) {
                String userId = b0.b().d;
                // A null d field becomes an empty string rather than being returned.
                return userId == null ? "" : userId;
            }
        },

        /**
         * iccid
         * AD9
         */
        ICCID(13, "AD9") {
            @Override
            public String getData(Context context) {
                if (context == null) {
                    z.a.e("SEC_SDK-tool", "context is null in " + name() + " get data");
                    return "";
                }

                // After the null check, this constant returns an empty string for any context.
                return "";
            }
        },

        RAMSIZE(14, "AD14") {
            @Override
            public String getData(Context context) {
                return String.valueOf(c.i());
            }
        },

        ROMSIZE(15, "AD15") {
            @Override
            public String getData(Context context) {
                return String.valueOf(c.m());
            }
        },

        SDCARDSIEZE(16, "AD16") {
            @Override
            public String getData(Context context) {
                return String.valueOf(c.j());
            }
        },

        AIRPLANEMODE(17, "AD39") {
            @Override
            public String getData(Context context) {
                // The context goes to c.a without a local null check; on the collectAtomicData
                // path it is already known to be non-null.
                return c.a(context);
            }
        },

        ZENMODE(18, "N/A") {
            @Override
            public String getData(Context context) {
                // Starting at 0 means a missing setting, or any exception from the lookup such as
                // Settings.SettingNotFoundException, leaves the result as "0".
                int zenMode = 0;
                try {
                    zenMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode");
                } catch (Exception e) {
                    // 读取失败时保持 0
                }
                return String.valueOf(zenMode);
            }
        },

        /**
         * These three constants return an empty string for every context and carry the code string
         * N/A.
         */
        DTXAPP(19, "N/A") {
            @Override
            public String getData(Context context) {
                return "";
            }
        },
        DTXINSTALLEDAPP(20, "N/A") {
            @Override
            public String getData(Context context) {
                return "";
            }
        },

        DTXUSEDAPP(21, "N/A") {
            @Override
            public String getData(Context context) {
                return "";
            }
        };

        /**
         * index mirrors the constant's map key and desc holds a short code string. Both are fixed
         * at construction and read only through the getters and toString.
         */
        private final int index;
        private final String desc;

        AtomicDataType(int index, String desc) {
            this.index = index;
            this.desc = desc;
        }

        public String getDesc() {
            return this.desc;
        }

        public int getIndex() {
            return this.index;
        }

        /**
         * Example: MODEL prints as AtomicDataType{ name= MODEL index= 5 from= AE10}.
         */
        @Override
        public String toString() {
            return "AtomicDataType{" +
                    " name= " + this.name() +
                    " index= " + this.getIndex() +
                    " from= " + this.getDesc() +
                    "}";
        }
    }

}
