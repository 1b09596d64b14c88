// Stand-in for a Firebase registered component, looked up with FirebaseApp.b(RegisteredComponent.class).
package components;

public class RegisteredComponent {
}
