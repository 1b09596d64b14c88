// Stand-in for a Kotlin text-internal base class (a plain supertype; it adds nothing).
package app.text.split;

public abstract class BaseSplitter {
}
