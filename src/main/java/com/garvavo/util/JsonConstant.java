/*
 * Holds the game catalog API's base address as a mutable static string.
 */
package com.garvavo.util;

public class JsonConstant {
    public static String BASE_URL="http://catalog-api.example/api/game/";
}
