// Stand-in for RxJava's Function (both spellings): apply(value) -> result.
package mappers;

public interface ResumeFunction {
    Object apply(Object value);
}
