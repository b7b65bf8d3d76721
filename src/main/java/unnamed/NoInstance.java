/*
 * Cannot be instantiated from outside, because its only constructor is private.
 */
package unnamed;

/**
 * 防止实例化
 */
public final class NoInstance {
    private NoInstance() {
    }
}
