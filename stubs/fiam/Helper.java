// Stand-in for in-app messaging's provided component (app.helper.Helper is one).
package fiam;

public class Helper {
}
