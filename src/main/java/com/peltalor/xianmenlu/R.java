package com.peltalor.xianmenlu;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034200;

    public static int white = 2131034554;

    private color() {}
  }

  public static final class drawable {
    public static int bpyc = 2131165453;

    public static int ic_launcher_background = 2131165680;

    public static int ic_launcher_foreground = 2131165681;

    private drawable() {}
  }

  public static final class id {
    public static int main = 2131232229;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131689616;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_帮派养成 = 2131755110;

    public static int Theme_帮派养成 = 2131755426;

    private style() {}
  }

  public static final class xml {
    public static int anythink_bk_gdt_file_path = 2131886081;

    public static int anythink_bk_klevin_file_path = 2131886082;

    public static int anythink_bk_tt_file_path = 2131886083;

    public static int backup_rules = 2131886085;

    public static int data_extraction_rules = 2131886087;

    private xml() {}
  }
}
