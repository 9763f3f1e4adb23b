/*
 * Has no fields or methods beyond an empty public no-argument constructor.
 */
package app.sessionlogs.components;

final class SessionLogComponents {
    public SessionLogComponents() {}
}
