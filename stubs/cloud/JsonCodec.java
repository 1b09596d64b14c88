// Stand-in for Firebase Functions' HttpsCallableOptions: the default call timeout in seconds.
package cloud;

public class JsonCodec {
    public int timeout = 70;
}
