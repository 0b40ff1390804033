/*
 * Single-method sink that receives log messages as plain strings.
 */
package app.imageload.api;

public interface Logger {
    void log(String msg);
}
