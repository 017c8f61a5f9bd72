/*
 * Static lookup from color names to int color values, built once in the class initializer and read
 * through getColor. Keys are lowercase, unspaced names, and lookup is by exact key. Several
 * synonym names share one boxed Integer: the gray and grey spellings, aqua with cyan, and fuchsia
 * with magenta.
 */
package unnamed;

public abstract class NamedColors {
    
    public static final Catalog2 byName;
    
    /**
     * Returns whatever the catalog holds for the exact string given, with no case folding or
     * trimming.
     */
    public static Integer getColor(String s) {
        // A caller passing "AliceBlue" or " red" will not reach the lowercase entries stored
        // below.
        return (Integer) byName.get(s);
    }
    
    static {
        Catalog2 m = new Catalog2(64);
        
        // Each putPair call carries two name and value pairs, with the map passed between the
        // values.
        CatalogHelpers.putPair(-984833, m, "aliceblue", -332841, "antiquewhite");
        // One boxed value is shared by aqua and cyan, and it is put again under cyan further down.
        Integer aqua = -16711681;
        m.put("aqua", aqua);
        m.put("aquamarine", -8388652);
        CatalogHelpers.putPair(-983041, m, "azure", -657956, "beige");
        CatalogHelpers.putPair(-6972, m, "bisque", -16777216, "black");
        CatalogHelpers.putPair(-5171, m, "blanchedalmond", -16776961, "blue");
        CatalogHelpers.putPair(-7722014, m, "blueviolet", -5952982, "brown");
        CatalogHelpers.putPair(-2180985, m, "burlywood", -10510688, "cadetblue");
        CatalogHelpers.putPair(-8388864, m, "chartreuse", -2987746, "chocolate");
        CatalogHelpers.putPair(-32944, m, "coral", -10185235, "cornflowerblue");
        CatalogHelpers.putPair(-1828, m, "cornsilk", -2354116, "crimson");
        m.put("cyan", aqua);
        m.put("darkblue", -16777077);
        CatalogHelpers.putPair(-16741493, m, "darkcyan", -4684277, "darkgoldenrod");
        // Each gray shade is stored once and put under both the -gray and -grey spellings.
        Integer darkGray = -5658199;
        m.put("darkgray", darkGray);
        m.put("darkgreen", -16751616);
        m.put("darkgrey", darkGray);
        m.put("darkkhaki", -4343957);
        CatalogHelpers.putPair(-7667573, m, "darkmagenta", -11179217, "darkolivegreen");
        CatalogHelpers.putPair(-29696, m, "darkorange", -6737204, "darkorchid");
        CatalogHelpers.putPair(-7667712, m, "darkred", -1468806, "darksalmon");
        CatalogHelpers.putPair(-7357297, m, "darkseagreen", -12042869, "darkslateblue");
        // The same two-spelling pattern is used for darkslategray, dimgray, lightgray,
        // lightslategray, slategray and gray.
        Integer darkSlateGray = -13676721;
        m.put("darkslategray", darkSlateGray);
        m.put("darkslategrey", darkSlateGray);
        m.put("darkturquoise", -16724271);
        m.put("darkviolet", -7077677);
        CatalogHelpers.putPair(-60269, m, "deeppink", -16728065, "deepskyblue");
        Integer dimGray = -9868951;
        m.put("dimgray", dimGray);
        m.put("dimgrey", dimGray);
        m.put("dodgerblue", -14774017);
        m.put("firebrick", -5103070);
        CatalogHelpers.putPair(-1296, m, "floralwhite", -14513374, "forestgreen");
        // One boxed value is shared by fuchsia and magenta, and it is reused under magenta below.
        Integer fuchsia = -65281;
        m.put("fuchsia", fuchsia);
        m.put("gainsboro", -2302756);
        CatalogHelpers.putPair(-460545, m, "ghostwhite", -10496, "gold");
        m.put("goldenrod", -2448096);
        Integer gray = -8355712;
        m.put("gray", gray);
        CatalogHelpers.putPair(-16744448, m, "green", -5374161, "greenyellow");
        m.put("grey", gray);
        m.put("honeydew", -983056);
        CatalogHelpers.putPair(-38476, m, "hotpink", -3318692, "indianred");
        CatalogHelpers.putPair(-11861886, m, "indigo", -16, "ivory");
        CatalogHelpers.putPair(-989556, m, "khaki", -1644806, "lavender");
        CatalogHelpers.putPair(-3851, m, "lavenderblush", -8586240, "lawngreen");
        CatalogHelpers.putPair(-1331, m, "lemonchiffon", -5383962, "lightblue");
        CatalogHelpers.putPair(-1015680, m, "lightcoral", -2031617, "lightcyan");
        m.put("lightgoldenrodyellow", -329006);
        Integer lightGray = -2894893;
        m.put("lightgray", lightGray);
        m.put("lightgreen", -7278960);
        m.put("lightgrey", lightGray);
        CatalogHelpers.putPair(-18751, m, "lightpink", -24454, "lightsalmon");
        CatalogHelpers.putPair(-14634326, m, "lightseagreen", -7876870, "lightskyblue");
        Integer lightSlateGray = -8943463;
        m.put("lightslategray", lightSlateGray);
        m.put("lightslategrey", lightSlateGray);
        m.put("lightsteelblue", -5192482);
        m.put("lightyellow", -32);
        CatalogHelpers.putPair(-16711936, m, "lime", -13447886, "limegreen");
        m.put("linen", -331546);
        m.put("magenta", fuchsia);
        CatalogHelpers.putPair(-8388608, m, "maroon", -10039894, "mediumaquamarine");
        CatalogHelpers.putPair(-16777011, m, "mediumblue", -4565549, "mediumorchid");
        CatalogHelpers.putPair(-7114533, m, "mediumpurple", -12799119, "mediumseagreen");
        CatalogHelpers.putPair(-8689426, m, "mediumslateblue", -16713062, "mediumspringgreen");
        CatalogHelpers.putPair(-12004916, m, "mediumturquoise", -3730043, "mediumvioletred");
        CatalogHelpers.putPair(-15132304, m, "midnightblue", -655366, "mintcream");
        CatalogHelpers.putPair(-6943, m, "mistyrose", -6987, "moccasin");
        CatalogHelpers.putPair(-8531, m, "navajowhite", -16777088, "navy");
        CatalogHelpers.putPair(-133658, m, "oldlace", -8355840, "olive");
        CatalogHelpers.putPair(-9728477, m, "olivedrab", -23296, "orange");
        CatalogHelpers.putPair(-47872, m, "orangered", -2461482, "orchid");
        CatalogHelpers.putPair(-1120086, m, "palegoldenrod", -6751336, "palegreen");
        CatalogHelpers.putPair(-5247250, m, "paleturquoise", -2396013, "palevioletred");
        CatalogHelpers.putPair(-4139, m, "papayawhip", -9543, "peachpuff");
        CatalogHelpers.putPair(-3308225, m, "peru", -16181, "pink");
        CatalogHelpers.putPair(-2252579, m, "plum", -5185306, "powderblue");
        CatalogHelpers.putPair(-8388480, m, "purple", -10079335, "rebeccapurple");
        CatalogHelpers.putPair(-65536, m, "red", -4419697, "rosybrown");
        CatalogHelpers.putPair(-12490271, m, "royalblue", -7650029, "saddlebrown");
        CatalogHelpers.putPair(-360334, m, "salmon", -744352, "sandybrown");
        CatalogHelpers.putPair(-13726889, m, "seagreen", -2578, "seashell");
        CatalogHelpers.putPair(-6270419, m, "sienna", -4144960, "silver");
        CatalogHelpers.putPair(-7876885, m, "skyblue", -9807155, "slateblue");
        Integer slateGray = -9404272;
        m.put("slategray", slateGray);
        m.put("slategrey", slateGray);
        m.put("snow", -1286);
        m.put("springgreen", -16711809);
        CatalogHelpers.putPair(-12156236, m, "steelblue", -2968436, "tan");
        CatalogHelpers.putPair(-16744320, m, "teal", -2572328, "thistle");
        CatalogHelpers.putPair(-40121, m, "tomato", -12525360, "turquoise");
        CatalogHelpers.putPair(-1146130, m, "violet", -663885, "wheat");
        CatalogHelpers.putPair(-1, m, "white", -657931, "whitesmoke");
        CatalogHelpers.putPair(-256, m, "yellow", -6632142, "yellowgreen");
        
        // transparent is the only entry whose value is 0, so a 0 result means this name and no
        // other.
        m.put("transparent", 0);

        // The map is published only after every put, and class initialization completes before any
        // getColor call can read it.
        byName = m;
    }

}
