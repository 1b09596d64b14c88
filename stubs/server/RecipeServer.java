// Stands in for the getRecipe/getRecipeInstructions cloud functions (a generative model): composes recipes from each request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers callable-style POSTs on a loopback port with recipe text built from the tables below
 * rather than by a generative model, so the same request always gets the same text. A missing
 * ingredient list, meal name or function gives an error body shaped as
 * {"error":{"status","message"}} instead of a result.
 */
public class RecipeServer {
    // Per style: name, minutes, two pantry lines, cooking step, finishing step (%1$s main, %2$s the rest), note.
    // Rows 0-3 suit breakfast, 4-7 lunch, 8-11 dinner.
    private static final String[][] STYLES = {
        {"Scramble", "15", "3 eggs", "1 tbsp butter", "Melt the butter in a pan and soften the %2$s for 3 minutes.",
            "Add the %1$s, pour in the beaten eggs and stir gently until just set.", "Take the pan off the heat while the eggs still look slightly wet."},
        {"Omelette", "15", "3 eggs", "1 tsp oil", "Cook the %1$s with the %2$s in the oil for 4 minutes, then set aside.",
            "Pour the beaten eggs into the pan, spoon the filling over one half and fold.", "A lid over the pan sets the top without browning the base."},
        {"Hash", "25", "2 potatoes, diced", "2 tbsp oil", "Fry the potatoes in the oil for 10 minutes until golden.",
            "Add the %1$s with the %2$s and cook 8 minutes more, pressing down to crisp.", "Leave the hash undisturbed for a few minutes so a crust forms."},
        {"Toast", "10", "2 slices bread", "1 tbsp butter", "Toast the bread and spread it with the butter.",
            "Warm the %1$s with the %2$s in a pan and pile it onto the toast.", "Sourdough holds up best under a warm topping."},
        {"Salad", "15", "2 tbsp olive oil", "1 tbsp lemon juice", "Whisk the olive oil and lemon juice into a dressing.",
            "Toss the %2$s in the dressing and top with the %1$s.", "Dress the salad just before serving so it stays crisp."},
        {"Wrap", "15", "2 tortillas", "2 tbsp yogurt", "Warm the %1$s with the %2$s in a dry pan for 5 minutes.",
            "Spread the tortillas with yogurt, fill with the mixture and roll up tightly.", "Warm the tortillas first so they roll without cracking."},
        {"Soup", "35", "1 onion, chopped", "4 cups stock", "Soften the onion in a pot, then add the %1$s with the %2$s.",
            "Pour in the stock, simmer for 20 minutes, then blend until smooth.", "Thin it with a splash of water if it thickens on standing."},
        {"Stir-Fry", "20", "1 tbsp soy sauce", "1 tbsp oil", "Heat the oil in a wok until very hot and stir-fry the %1$s for 3 minutes.",
            "Add the %2$s with the soy sauce and toss for 2 minutes more.", "Cut everything to the same size so it cooks evenly."},
        {"Curry", "40", "1 tbsp curry paste", "1 can coconut milk", "Fry the curry paste for a minute, then add the %1$s and brown it.",
            "Pour in the coconut milk with the %2$s and simmer for 20 minutes.", "It tastes even better the next day."},
        {"Stew", "60", "1 onion, chopped", "3 cups stock", "Brown the %1$s with the onion in a heavy pot.",
            "Add the %2$s with the stock, cover and simmer gently for 45 minutes.", "Low heat keeps everything tender."},
        {"Traybake", "45", "2 tbsp olive oil", "1 tsp dried herbs", "Heat the oven to 200C and toss the %1$s with the %2$s, the oil and the herbs on a tray.",
            "Roast for 35 minutes, turning once halfway.", "Spread the pieces out so they roast rather than steam."},
        {"Pasta", "30", "200 g pasta", "2 tbsp olive oil", "Boil the pasta in salted water until al dente.",
            "Cook the %1$s with the %2$s in the oil, then toss with the drained pasta.", "Keep a cup of the pasta water to loosen the sauce."},
    };
    private static final String[] MEALS = {"breakfast", "lunch", "dinner"};
    private static final String[] SERVE = {"hot, with a cup of coffee", "right away", "warm, with crusty bread"};
    private static final String[] MOODS = {"", "Quick ", "Rustic ", "Herby ", "Spiced ", "Golden "};
    private static final String[] AMOUNTS = {"200 g", "1 cup", "2 handfuls", "150 g", "2 cups", "100 g"};

    private HttpServer server;

    public String start() throws IOException {
        // Port 0 lets the system pick a free port, which the returned URL carries.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new RecipeServer().start());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String name = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject data = body.isBlank() ? null : new JSONObject(body).optJSONObject("data");
            List<String> items = new ArrayList<>();
            for (String item : (data == null ? "" : data.optString("ingredients")).split(",")) {
                if (!item.isBlank()) {
                    items.add(item.trim());
                }
            }
            if (items.isEmpty()) {
                throw new IllegalArgumentException("data.ingredients is required");
            }
            String text;
            if (name.equals("/getRecipe")) {
                // A resultCount that is not a number throws NumberFormatException, an
                // IllegalArgumentException, so it answers 400; the loop in recipes caps the count
                // at 10.
                text = recipes(items, data.optString("mealType"), Integer.parseInt(data.optString("resultCount", "3")));
            } else if (name.equals("/getRecipeInstructions")) {
                if (data.optString("mealName").isBlank()) {
                    throw new IllegalArgumentException("data.mealName is required");
                }
                text = instructions(data.getString("mealName").trim(), items);
            } else {
                status = 404;
                throw new IllegalArgumentException("No function " + name);
            }
            answer = new JSONObject().put("result", text).toString();
        } catch (JSONException | IllegalArgumentException e) {
            status = status == 404 ? 404 : 400;
            answer = "{\"error\":{\"status\":\"" + (status == 404 ? "NOT_FOUND" : "INVALID_ARGUMENT") + "\",\"message\":"
                    + JSONObject.quote(e.getMessage()) + "}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Candidate j pairs a main ingredient with a partner, a style of the meal type and a mood; repeated titles are skipped.
    private static String recipes(List<String> items, String mealType, int count) {
        int n = items.size();
        int meal = List.of(MEALS).indexOf(mealType.toLowerCase(Locale.ROOT));
        // A missing or unknown meal type falls back to dinner.
        meal = meal < 0 ? 2 : meal;
        int seed = Math.floorMod(items.hashCode(), 4);
        List<String> titles = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int j = 0; titles.size() < Math.min(count, 10) && j < 1000; j++) {
            int main = j % n;
            int style = meal * 4 + (seed + j) % 4;
            String partner = n > 1 ? " and " + capitalize(items.get((main + 1 + (j / n) % (n - 1)) % n)) : "";
            String title = MOODS[(j / 4 / Math.max(1, n - 1)) % MOODS.length] + capitalize(items.get(main)) + partner + " " + STYLES[style][0];
            if (!titles.contains(title)) {
                titles.add(title);
                block(text, title, style, items, items.get(main));
            }
        }
        return text.toString().trim();
    }

    // The style named in the meal name wins; otherwise one is picked from the name itself.
    private static String instructions(String mealName, List<String> items) {
        String lower = mealName.toLowerCase(Locale.ROOT);
        int style = Math.floorMod(lower.hashCode(), STYLES.length);
        for (int s = 0; s < STYLES.length; s++) {
            // Later rows win, so "Soup Pasta" takes Pasta (row 11); the hash pick stands only when
            // no style name appears in the meal name.
            if (lower.contains(STYLES[s][0].toLowerCase(Locale.ROOT))) {
                style = s;
            }
        }
        String main = items.get(0);
        for (String item : items) {
            if (lower.contains(item.toLowerCase(Locale.ROOT))) {
                main = item;
                break;
            }
        }
        StringBuilder text = new StringBuilder();
        block(text, mealName, style, items, main);
        return text.toString().trim();
    }

    private static void block(StringBuilder text, String title, int style, List<String> items, String main) {
        String[] row = STYLES[style];
        List<String> rest = new ArrayList<>(items);
        rest.remove(main);
        String others = rest.isEmpty() ? "seasoning" : joinAnd(rest);
        text.append("Title: ").append(title).append('\n');
        // Each item past the first adds 5 minutes, so Curry (40) with three items reads 50 min;
        // dinner rows 8-11 serve 4.
        text.append("Subtitle: ").append(Integer.parseInt(row[1]) + 5 * (items.size() - 1)).append(" min, serves ")
                .append(style >= 8 ? 4 : 2).append('\n');
        text.append("Description: A ").append(new String[]{"hearty", "fresh", "comforting"}[style / 4]).append(' ')
                .append(MEALS[style / 4]).append(' ').append(row[0].toLowerCase(Locale.ROOT)).append(" built around ")
                .append(joinAnd(items)).append(".\n");
        text.append("Ingredients:\n");
        for (String item : items) {
            text.append("- ").append(AMOUNTS[Math.floorMod(item.hashCode() + style, AMOUNTS.length)]).append(' ').append(item).append('\n');
        }
        text.append("- ").append(row[2]).append("\n- ").append(row[3]).append("\n- salt and pepper\n");
        String[] steps = {"Wash, trim and chop the " + joinAnd(items) + " into bite-sized pieces.",
            String.format(row[4], main, others), String.format(row[5], main, others),
            "Season with salt and pepper to taste.", "Serve the " + title + " " + SERVE[style / 4] + "."};
        text.append("Steps:\n");
        for (int i = 0; i < steps.length; i++) {
            text.append(i + 1).append(". ").append(steps[i]).append('\n');
        }
        text.append("Notes: ").append(row[6]).append(" Swap the ").append(others.equals("seasoning") ? main : rest.get(0))
                .append(" for whatever you have on hand.\n\n");
    }

    private static String joinAnd(List<String> items) {
        int last = items.size() - 1;
        return last == 0 ? items.get(0) : String.join(", ", items.subList(0, last)) + " and " + items.get(last);
    }

    private static String capitalize(String words) {
        StringBuilder out = new StringBuilder();
        for (String word : words.split(" +")) {
            out.append(out.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }
}
