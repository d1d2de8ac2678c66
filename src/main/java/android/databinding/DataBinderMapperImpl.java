package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jalnerex");
    // addMapper(String) takes a package and appends ".DataBinderMapperImpl" itself.
    // Until every module builds, the root mapper may be missing: its module mappers are then found
    // by name, as feature modules are.
    for (String module : new String[] {"activities", "alibctrade", "auth", "baicai_message", "brand",
        "category", "collection", "common", "feedback", "feedback_message", "footprint", "home",
        "hybrid", "message_center", "new_upper", "pageviewer", "pruduct", "push", "rank", "recommend",
        "search", "settings", "share", "special_sale", "statistics", "system_message", "user_center"}) {
      addMapper("com.jalnerex." + module);
    }
  }
}
