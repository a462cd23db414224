package com.app.points;

/**
 * Settings holder that PsActivity keeps in a field; no member of it is used.
 */
class ConfigHelper {
}
