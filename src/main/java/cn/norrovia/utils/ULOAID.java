/*
 * Keeps one process-wide OAID string, which getOAID returns as null until setOAID runs.
 */
package cn.norrovia.utils;

public class ULOAID {
    private static String oaid;

    public static void setOAID(String oaid) {
        ULOAID.oaid = oaid;
    }

    public static String getOAID() {
        return oaid;
    }
}
