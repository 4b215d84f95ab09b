package com.ixdenor.app.data.whatsapp

/**
 * The WhatsApp bot's repository, as WhatsappChatViewModel takes it ("No se usa": no member of it is
 * called). Absent from the first commit; declared as a type only.
 */
class WhatsappRepository
