// Stand-in for an obfuscated predicate class handed to the any-operator; subclasses supply t(item).
package androidx.fragment.app;

public abstract class m_2 implements ce.d_2 {
}
