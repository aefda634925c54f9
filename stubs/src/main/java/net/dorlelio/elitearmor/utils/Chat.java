package net.dorlelio.elitearmor.utils;

/** Stand-in for EliteArmor's Chat helper: turns '&' colour codes into the server's '\u00a7' codes. */
public class Chat {
    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
